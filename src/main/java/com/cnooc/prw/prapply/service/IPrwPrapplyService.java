/*
 * Reads one application record by its code and stores new ones; the implementation works on table
 * PRW_PRAPPLY.
 */
package com.cnooc.prw.prapply.service;

import com.cnooc.prw.prapply.view.PrwPrapplyView;

/**
 * 申请管理服务，记录以fldCode为主键
 */
public interface IPrwPrapplyService {

	public PrwPrapplyView getPrwPrapplyView(String fldCode);

	public PrwPrapplyView insertPrwPrapply(PrwPrapplyView prwPrapplyView);
}
