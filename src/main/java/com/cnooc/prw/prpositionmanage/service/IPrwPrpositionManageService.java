/*
 * Lists the monitoring post rows that match a condition map, all at once without paging.
 */
package com.cnooc.prw.prpositionmanage.service;

import java.util.List;
import java.util.Map;

/**
 * 分级监控岗服务
 */
public interface IPrwPrpositionManageService {

	public List getAllPrwPrpositionManageNoPage(Map map);
}
