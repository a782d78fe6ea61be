/*
 * Holds a shared flag value, "1", in a public static field.
 */
package net.privatra.organext.utils;

/**
 *<p>Description:
 * 此类作为扩展字段的标志位
 * 用于区分扩展字段中的一级二级单位是通过用户的编码还是通过其他Id进行查询
 */
public class SupportType {
	
	public static String SUPPORTTYPE = "1";   
}
