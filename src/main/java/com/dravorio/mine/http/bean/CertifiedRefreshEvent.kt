/*
 * Marker class with no fields, so only its type carries meaning.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

class CertifiedRefreshEvent : IYOKeep
