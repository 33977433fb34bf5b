// Stand-in for the BGA adapter library (see BGAOnItemChildClickListener), on androidx RecyclerView:
// an adapter of one row layout over a list of models; a subclass fills each row in fillData and
// names its clickable child views in setItemChildListener.
package cn.bingoogolapple.androidcommon.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BGARecyclerViewAdapter<M> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<M> mData = new ArrayList<>();
    final RecyclerView recyclerView;
    private final int itemLayoutId;
    BGAOnItemChildClickListener onItemChildClickListener;
    private BGAOnRVItemClickListener onRVItemClickListener;
    private BGAHeaderAndFooterAdapter headerAndFooterAdapter;

    public BGARecyclerViewAdapter(RecyclerView recyclerView, int itemLayoutId) {
        this.recyclerView = recyclerView;
        this.itemLayoutId = itemLayoutId;
    }

    /** Fills one row with its model. */
    protected abstract void fillData(BGAViewHolderHelper helper, int position, M model);

    /** Names the child views of a row whose clicks go to the BGAOnItemChildClickListener. */
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
        Holder holder = new Holder(itemView);
        holder.helper = new BGAViewHolderHelper(this, holder);
        setItemChildListener(holder.helper, viewType);
        itemView.setOnClickListener(v -> {
            int position = holder.helper.getPosition();
            if (onRVItemClickListener != null && position >= 0) {
                onRVItemClickListener.onRVItemClick(recyclerView, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        fillData(((Holder) holder).helper, position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<M> getData() {
        return mData;
    }

    /** Shows data (the list itself is kept, not a copy). */
    public void setData(List<M> data) {
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setOnItemChildClickListener(BGAOnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public void setOnRVItemClickListener(BGAOnRVItemClickListener listener) {
        onRVItemClickListener = listener;
    }

    /** The adapter to give the RecyclerView when header views are shown above the rows. */
    public BGAHeaderAndFooterAdapter getHeaderAndFooterAdapter() {
        if (headerAndFooterAdapter == null) {
            headerAndFooterAdapter = new BGAHeaderAndFooterAdapter(this);
        }
        return headerAndFooterAdapter;
    }

    public void addHeaderView(View headerView) {
        getHeaderAndFooterAdapter().addHeaderView(headerView);
    }

    int getHeadersCount() {
        return headerAndFooterAdapter == null ? 0 : headerAndFooterAdapter.getHeadersCount();
    }

    static class Holder extends RecyclerView.ViewHolder {
        BGAViewHolderHelper helper;

        Holder(View itemView) {
            super(itemView);
        }
    }
}
