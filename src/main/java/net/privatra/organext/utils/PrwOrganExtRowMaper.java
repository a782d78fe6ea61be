package net.privatra.organext.utils;

import java.sql.ResultSet;
import java.sql.SQLException;

import net.privatra.organext.data.PrwOrganExt;

import org.springframework.jdbc.core.RowMapper;

/**
 * <p>
 * Title: PrwOrganExt数据类RowMaper
 * </p>
 * <p>
 * Description: 将查询结果集中的一行数据封装成一个PrwOrganExt对象
 * </p>
 * <p>
 * RowMapper接口 mapRow(java.sql.ResultSet rs, int paramInt) 这个方法接受一个SQL的结果集(可以理解为select查询出来的数据集(关系型数据库))
 * 我们可以从resultset里面去各字段的数据,将它们放到对象里面
 * </p>
 * 
 */

public class PrwOrganExtRowMaper implements RowMapper {

	/** 将结果集的当前行映射为一个PrwOrganExt对象 */
	public Object mapRow(ResultSet rs, int paramInt) throws SQLException {
		PrwOrganExt prwOrganExt = new PrwOrganExt();
		/**fldId 登记号*/
		prwOrganExt.setFldId(rs.getString("FLD_ID"));

		/**fldCode 编码*/
		prwOrganExt.setFldCode(rs.getString("FLD_CODE"));
		
		/**fldApprOpinion 审批意见*/
		prwOrganExt.setFldApprOpinion(rs.getString("FLD_APPR_OPINION"));
		
		/**fldExt1 扩展字段1*/
		prwOrganExt.setFldExt1(rs.getString("FLD_EXT1"));
	
		/**fldExt2 扩展字段2*/
		prwOrganExt.setFldExt2(rs.getString("FLD_EXT2"));

		/**fldExt3 扩展字段3*/
		prwOrganExt.setFldExt3(rs.getString("FLD_EXT3"));
		
		/**fldExt4 扩展字段4*/
		prwOrganExt.setFldExt4(rs.getString("FLD_EXT4"));
		
		/**fldExt5 扩展字段5*/
		prwOrganExt.setFldExt5(rs.getString("FLD_EXT5"));
		
		/**fldExt6 扩展字段6*/
		prwOrganExt.setFldExt6(rs.getString("FLD_EXT6"));
		
		/**fldExt7 扩展字段7*/
		prwOrganExt.setFldExt7(rs.getString("FLD_EXT7"));
		
		/**fldExt8 扩展字段8*/
		prwOrganExt.setFldExt8(rs.getString("FLD_EXT8"));
		
		return prwOrganExt;
	}

   
}
