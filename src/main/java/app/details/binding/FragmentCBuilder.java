/*
 * fragment() records the fragment and returns this builder so calls chain. build() creates a new
 * ActivityComponentBuilder from the activity component given at construction, so every component
 * built here shares that one parent.
 */
package app.details.binding;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds a fragment's component over its activity's component.
 */
public final class FragmentCBuilder implements FragmentComponentBuilder {
    public final ViewModelFactoryComponent activityComponent;
    public Fragment fragment;

    public FragmentCBuilder(final ViewModelFactoryComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final FragmentComponentBuilder fragment(final Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public final FragmentComponent build() {
        return new ActivityComponentBuilder(this.activityComponent);
    }
}
