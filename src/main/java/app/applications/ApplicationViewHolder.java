/*
 * Wraps an application card binding as a RecyclerView row. The binding's root ConstraintLayout
 * becomes the item view, and the binding is kept for later view access.
 */
package app.applications;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ApplicationCardBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ApplicationViewHolder extends RecyclerView.ViewHolder {
    public final ApplicationCardBinding binding;

    public ApplicationViewHolder(ApplicationCardBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
