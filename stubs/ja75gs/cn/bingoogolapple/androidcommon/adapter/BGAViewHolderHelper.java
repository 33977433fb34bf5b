// Stand-in for the BGA adapter library (see BGAOnItemChildClickListener): the views of one row, and
// the child views whose clicks go to the adapter's BGAOnItemChildClickListener.
package cn.bingoogolapple.androidcommon.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BGAViewHolderHelper implements View.OnClickListener {

    private final SparseArray<View> views = new SparseArray<>();
    private final BGARecyclerViewAdapter<?> adapter;
    private final RecyclerView.ViewHolder holder;

    BGAViewHolderHelper(BGARecyclerViewAdapter<?> adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = holder.itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public TextView getTextView(int viewId) {
        return getView(viewId);
    }

    public ImageView getImageView(int viewId) {
        return getView(viewId);
    }

    public BGAViewHolderHelper setText(int viewId, CharSequence text) {
        getTextView(viewId).setText(text);
        return this;
    }

    public BGAViewHolderHelper setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public void setItemChildClickListener(int viewId) {
        getView(viewId).setOnClickListener(this);
    }

    /** Position in the adapter's data (header rows not counted). */
    public int getPosition() {
        return holder.getAdapterPosition() - adapter.getHeadersCount();
    }

    @Override
    public void onClick(View v) {
        if (adapter.onItemChildClickListener != null && getPosition() >= 0) {
            adapter.onItemChildClickListener.onItemChildClick(adapter.recyclerView, v, getPosition());
        }
    }
}
