/*
 * Implements Hilt's view-model component builder. The two setters store a SavedStateHandle and a
 * ViewModelLifecycle and return this builder, so calls can be chained. build then creates a
 * ViewModelComponentImpl from the singleton and activity-retained components given at
 * construction.
 */
package di;

import androidx.lifecycle.SavedStateHandle;

import app.details.binding.ActivityRetainedComponentImpl;
import app.details.binding.SingletonComponentImpl;
import app.details.binding.ViewModelComponentImpl;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view-model component that HiltViewModelFactory asks for each view model.
 */
public final class ProcessEntryBuilder implements ViewModelComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    /**
     * Both parent components are kept for the builder's whole life and shared by every component
     * that build creates.
     */
    public ProcessEntryBuilder(final SingletonComponentImpl singletonComponent, final ActivityRetainedComponentImpl retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    /**
     * Returns this builder so the setters and build can be chained in one expression.
     */
    @Override
    public final ViewModelComponentBuilder savedStateHandle(final SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(final ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    /**
     * Each call creates a new component from the two parent components given at construction.
     */
    @Override
    public final ViewModelComponent build() {
        return new ViewModelComponentImpl(this.singletonComponent, this.retainedComponent);
    }
}
