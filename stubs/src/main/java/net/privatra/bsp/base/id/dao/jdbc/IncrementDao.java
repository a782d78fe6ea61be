// Stand-in for the BSP's id sequences (beans "STRU_ID", "ORGAN_ID"): the callers only look them up.
package net.privatra.bsp.base.id.dao.jdbc;

public class IncrementDao {
}
