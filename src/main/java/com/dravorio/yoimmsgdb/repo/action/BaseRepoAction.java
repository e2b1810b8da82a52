package com.dravorio.yoimmsgdb.repo.action;

import com.dravorio.yoimmsgdb.repo.base.AbstractRepoAction;

/**
 * 基础数据库访问处理
 * */
public abstract class BaseRepoAction extends AbstractRepoAction {
}
