package app.applications;

import bindings.ApplicationDetailsBinding;

import recycler.RecyclerHolder;

/**
 * Holder for mode 1 rows; the binding root becomes itemView.
 */
public final class ApplicationDetailsViewHolder extends RecyclerHolder {
    public final ApplicationDetailsBinding binding;

    public ApplicationDetailsViewHolder(ApplicationDetailsBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
