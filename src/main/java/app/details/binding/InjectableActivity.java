/*
 * Shared base for six activities that receive Hilt injection, with variant choosing which one a
 * subclass is: 0 to 4 map to the application details, applications, camera description, login and
 * main activities, anything else to UserDetails. The constructor registers a context-available
 * listener, and injectActivity fills the activity's sharedPreference once from the activity
 * component. That component comes from an ActivityComponentManager created lazily and reused by
 * generatedComponent on every later lookup. The injected flag and the cached manager are
 * per-instance state.
 */
package app.details.binding;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.nordatec.ssc.view.ApplicationDetailsActivity;
import com.nordatec.ssc.view.ApplicationsActivity;
import com.nordatec.ssc.view.CameraDescriptionActivity;
import com.nordatec.ssc.view.LoginActivity;
import com.nordatec.ssc.view.MainActivity;
import com.nordatec.ssc.view.UserDetails;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Activity that should be injected by Hilt.
 */
public abstract class InjectableActivity extends AppCompatActivity
        implements GeneratedComponentManagerHolder {

    /**
     * Monitor used only while creating the component manager; no other code here synchronizes on
     * it.
     */
    public final Object lock = new Object();
    /**
     * Must agree with the concrete subclass, since injectActivity casts this to the class chosen
     * by the variant; for example a LoginActivity built with variant 0 fails the cast to
     * ApplicationDetailsActivity with ClassCastException.
     */
    public final int variant;
    // This needs to be volatile since it is used in the double-checked pattern below.
    public volatile ActivityComponentManager componentManagerCache;
    /**
     * Guards injectActivity so each instance assigns sharedPreference at most once; it is set
     * before the component lookup, so a repeated call returns at once.
     */
    public boolean injected = false;

    /** Creates an instance of {@link InjectableActivity}. */

    public InjectableActivity(final int variant) {
        // The assignment happens inside the switch, and every label falls into the same block, so
        // all variants reset the flag and register exactly one listener.
        switch (this.variant = variant) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default: {
                this.injected = false;
                this.registerInjectionListener();
            }
        }
    }

    /**
     * The second argument to InjectionListener is variant plus one for 0 to 4, and 6 for any other variant.
     */
    public final void registerInjectionListener() {
        switch (this.variant) {
            case 0: {
                this.addOnContextAvailableListener(new InjectionListener(this, 1));
                break;
            }
            case 1: {
                this.addOnContextAvailableListener(new InjectionListener(this, 2));
                break;
            }
            case 2: {
                this.addOnContextAvailableListener(new InjectionListener(this, 3));
                break;
            }
            case 3: {
                this.addOnContextAvailableListener(new InjectionListener(this, 4));
                break;
            }
            case 4: {
                this.addOnContextAvailableListener(new InjectionListener(this, 5));
                break;
            }
            default: {
                this.addOnContextAvailableListener(new InjectionListener(this, 6));
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        // Both branches delegate the same way, so the variant makes no difference here; the first
        // call also creates the cached component manager.
        switch (this.variant) {
            default: {
                return this.componentManager().generatedComponent();
            }
            case 0:
            case 1:
            case 2:
            case 3:
            case 4: {
                return this.componentManager().generatedComponent();
            }
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.variant) {
            default: {
                // Both branches pass the superclass factory to Hilt's getActivityFactory, which
                // returns the factory used for this activity's view models.
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 0:
            case 1:
            case 2:
            case 3:
            case 4: {
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            }
        }
    }

    /**
     * Injects the preference store for the variant's activity class: each branch casts the
     * component to the matching injector interface and then to ViewModelFactoryComponent, so the
     * component manager must yield that class or the cast throws.
     */
    public final void injectActivity() {
        switch (this.variant) {
            case 0: {
                if (!this.injected) {
                    this.injected = true;
                    // The component from generatedComponent() must be a ViewModelFactoryComponent; each activity
                    // gets its own new PreferenceStore.
                    ApplicationDetailsActivityInjector injector = (ApplicationDetailsActivityInjector) this.generatedComponent();
                    ((ApplicationDetailsActivity) this).sharedPreference = ((ViewModelFactoryComponent) injector).provideAppContextHolder();
                }
                return;
            }
            case 1: {
                if (!this.injected) {
                    this.injected = true;
                    ApplicationsActivityInjector injector = (ApplicationsActivityInjector) this.generatedComponent();
                    ((ApplicationsActivity) this).sharedPreference = ((ViewModelFactoryComponent) injector).provideAppContextHolder();
                }
                return;
            }
            case 2: {
                if (!this.injected) {
                    this.injected = true;
                    CameraDescriptionActivityInjector injector = (CameraDescriptionActivityInjector) this.generatedComponent();
                    ((CameraDescriptionActivity) this).sharedPreference = ((ViewModelFactoryComponent) injector).provideAppContextHolder();
                }
                return;
            }
            case 3: {
                if (!this.injected) {
                    this.injected = true;
                    LoginActivityInjector injector = (LoginActivityInjector) this.generatedComponent();
                    ((LoginActivity) this).sharedPreference = ((ViewModelFactoryComponent) injector).provideAppContextHolder();
                }
                return;
            }
            case 4: {
                if (!this.injected) {
                    this.injected = true;
                    MainActivityInjector injector = (MainActivityInjector) this.generatedComponent();
                    ((MainActivity) this).sharedPreference = ((ViewModelFactoryComponent) injector).provideAppContextHolder();
                }
                return;
            }
            // Covers variant 5 and every other value, treating this as UserDetails.
            default: {
                if (!this.injected) {
                    this.injected = true;
                    UserDetailsInjector injector = (UserDetailsInjector) this.generatedComponent();
                    ((UserDetails) this).sharedPreference = ((ViewModelFactoryComponent) injector).provideAppContextHolder();
                }
                return;
            }
        }
    }

    /**
     * Double-checked creation: the unlocked read skips locking once the manager exists, and the
     * second read under the lock keeps two threads that both saw null from creating two managers.
     */
    public final ActivityComponentManager componentManager() {
        ActivityComponentManager componentManager_SingletonC;
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = this.createComponentManager();
                }
            }
        }
        // Reads the volatile field once more, returning the manager published by whichever thread
        // created it.
        componentManager_SingletonC = this.componentManagerCache;
        return componentManager_SingletonC;
    }

    public final ActivityComponentManager createComponentManager() {
        // Builds a new manager on each call; componentManager stores the first one, so calling
        // this directly would bypass the cache.
        return new ActivityComponentManager(this);
    }
}
