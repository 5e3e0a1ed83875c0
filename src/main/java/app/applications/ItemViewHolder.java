/*
 * Holds an application-card binding and hands its root, cast to ConstraintLayout, to RecyclerView
 * as the item view.
 */
package app.applications;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ApplicationCardBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ApplicationCardBinding binding;

    public ItemViewHolder(ApplicationCardBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
