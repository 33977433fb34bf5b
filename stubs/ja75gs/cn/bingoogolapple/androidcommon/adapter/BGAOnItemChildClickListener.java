// Stand-in for the BGA adapter library (cn.bingoogolapple.androidcommon.adapter; only a support-library
// build is served and the app uses androidx RecyclerView): a click on a child view of a row.
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface BGAOnItemChildClickListener {
    void onItemChildClick(ViewGroup parent, View childView, int position);
}
