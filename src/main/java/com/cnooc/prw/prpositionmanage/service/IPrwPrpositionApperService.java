/*
 * Lists the rows of people assigned to monitoring posts that match a condition map, without
 * paging.
 */
package com.cnooc.prw.prpositionmanage.service;

import java.util.List;
import java.util.Map;

/**
 * 分级监控岗人员服务
 */
public interface IPrwPrpositionApperService {

	public List getAllPrwPrpositionApperNoPage(Map map);
}
