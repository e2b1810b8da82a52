package com.dravorio.yoimmsgdb.repo.base;

/**
 * base action handler for chat store request;
 * */
public abstract class AbstractRepoAction implements RepoActionHandler {
}
