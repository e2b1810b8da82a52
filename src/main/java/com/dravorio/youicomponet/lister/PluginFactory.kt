/*
 * What TaskListener.createPluginFactory hands out for an activity (the shell hands out none).
 */
package com.dravorio.youicomponet.lister

interface PluginFactory
