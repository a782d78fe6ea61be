// Stand-in for the BSP's id sequence: TODO(BSP issue)
package net.privatra.bsp.base.id.dao.jdbc;

public class IncrementDao {
}
