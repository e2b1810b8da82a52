package com.dravorio.yoimmsgdb.repo.base;

/**
 * an interface for updating the timestamp;
 * */
public interface RepoTimeCallback {

    /**
     * @param timestamp the updated timestamp;
     * */
    void onTimeUpdated(long timestamp);
}
