package com.dravorio.yonetwork.util;

public abstract class NetworkUtil {
}
