/*
 * Gives its subclass Hilt wiring by hand: a context wrapper tied to the fragment component, a
 * lazily built component, injection on first attach and a Hilt ViewModel factory. On attach,
 * initComponentManager creates the wrapper once, then the component is fetched and the preference
 * store is written into the CameraFragment subclass. The injected flag makes that happen only
 * once. getContext and onGetLayoutInflater hand out the wrapped context so lookups and inflated
 * views see the component. The casts in both onAttach methods mean only a CameraFragment can be
 * injected this way.
 */
package app.camera;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.EntryPointAccessors;

import app.details.binding.ActivityComponentBuilder;
import app.details.binding.SingletonComponentImpl;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public abstract class HiltInjectedFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by initComponentManager and then reused for every later getContext and attach
     * check.
     */
    public ContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();
    /**
     * Ensures the preference store is injected only once per instance, even when both onAttach
     * overloads run.
     */
    public boolean injected = false;

    public final void initComponentManager() {
        if (this.componentManager == null) {
            Context superContext = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(superContext, this);
            ((SingletonComponentImpl) EntryPointAccessors.fromApplication(super.getContext(), FragmentGetContextFix.FragmentGetContextFixEntryPoint.class)).getClass();
            Set emptySet = Collections.emptySet();
            boolean defaultValue = true;
            // The flag set is empty, so the single-binding check passes and disableGetContextFix
            // takes the default, true.
            boolean bound = emptySet.size() <= 1;
            Object[] formatArgs = new Object[0];
            if (!bound) {
                throw new IllegalStateException(String.format("Cannot bind the flag @DisableFragmentGetContextFix more than once.",
                        formatArgs));
            }
            this.disableGetContextFix = !emptySet.isEmpty() ? ((Boolean) emptySet.iterator().next()).booleanValue() : defaultValue;
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentHolder == null) {
            // Checked again under the lock so that two threads arriving together build only one
            // manager.
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }

        // Each call returns the component held by the one manager built above.
        return this.generatedComponentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With the flag true this branch never returns null; otherwise a fragment without a host
        // context gets null instead of a wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        // Hilt's factory wraps the default one, which is how the subclass's lazy CameraViewModel
        // gets built.
        return DefaultViewModelFactories.getFragmentFactory(this, superFactory);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context contextView = this.componentManager;
        boolean sameContext;
        if (contextView != null) {
            // Unwrap to the Activity the wrapper was created for.
            while (contextView instanceof ContextWrapper && !(contextView instanceof Activity)) {
                contextView = ((ContextWrapper) contextView).getBaseContext();
            }
            // A fragment kept across an Activity recreation would hold a wrapper around the old
            // Activity, so this identity check fails and the exception below is thrown.
            sameContext = contextView == activity;
        } else {
            sameContext = true;
        }
        Object[] formatArgs = new Object[0];
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    formatArgs));
        }

        // Runs after the context check so a wrapper built for another Activity is never reused.
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The component is cast to the injector type and then to ActivityComponentBuilder,
            // whose activity component supplies the preference store.
            CameraFragmentInjector component = (CameraFragmentInjector) this.generatedComponent();
            ((CameraFragment) this).sharedPreference = ((ActivityComponentBuilder) component).activityComponent.provideAppContextHolder();
        }
    }

    @Override
    public void onAttach(Context context) {
        // When the host is an Activity, super.onAttach(context) calls the Activity overload, which
        // already injects; the guard below then skips a second injection.
        super.onAttach(context);
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            CameraFragmentInjector component = (CameraFragmentInjector) this.generatedComponent();
            ((CameraFragment) this).sharedPreference = ((ActivityComponentBuilder) component).activityComponent.provideAppContextHolder();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater get the wrapper as their context, so they can reach
        // the fragment component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
