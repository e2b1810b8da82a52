/*
 * A page's request for the right title-bar button (YOWebActivity.setRightButton); it carries no
 * fields that the app reads.
 */
package jsbridge

class RightButtonParam
