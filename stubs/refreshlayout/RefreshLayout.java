/** Stand-in for SmartRefreshLayout's RefreshLayout interface (what a RefreshListener is told about). */
package refreshlayout;

public interface RefreshLayout {
}
