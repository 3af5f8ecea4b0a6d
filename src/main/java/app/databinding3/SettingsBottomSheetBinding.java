/*
 * Abstract binding for a settings sheet that holds an installation-date text view and a
 * SwitchCompat, plus three bindable values: a store holder, a notification settings presenter and
 * an installation date string. Subclasses implement each setter, and the getters return the
 * protected fields unchanged, or null before a setter runs.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import f1.a.settings.notification.NotificationSettingsPresenter;

import app.ui.actions.StoreHolder;

public abstract class SettingsBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView installationDateText;

    @NonNull
    public final SwitchCompat abandonedCartSwitch;

    @Bindable
    protected StoreHolder mStoreHolder;

    @Bindable
    protected NotificationSettingsPresenter mSettingsPresenter;

    /**
     * Plain String, stored and returned exactly as given; this class does no formatting or parsing
     * of it.
     */
    @Bindable
    protected String mInstallationDate;

    /**
     * Stores the text view and switch in parameter order, with no null check, after the base
     * constructor runs.
     */
    protected SettingsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView installationDateText, SwitchCompat abandonedCartSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.installationDateText = installationDateText;
        this.abandonedCartSwitch = abandonedCartSwitch;
    }

    public abstract void setStoreHolder(@Nullable StoreHolder storeHolder);

    @Nullable
    public StoreHolder getStoreHolder() {
        return mStoreHolder;
    }

    public abstract void setSettingsPresenter(@Nullable NotificationSettingsPresenter settingsPresenter);

    @Nullable
    public NotificationSettingsPresenter getSettingsPresenter() {
        return mSettingsPresenter;
    }

    public abstract void setInstallationDate(@Nullable String installationDate);

    @Nullable
    public String getInstallationDate() {
        return mInstallationDate;
    }
}
