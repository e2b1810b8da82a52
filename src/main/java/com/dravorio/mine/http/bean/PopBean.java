/*
 * Carries one flag, read as whether a popup should show.
 */
package com.dravorio.mine.http.bean;

import com.callaro.fsutils.IYOKeep;

public class PopBean  implements IYOKeep {
    public boolean pop;//是否展示pop
}
