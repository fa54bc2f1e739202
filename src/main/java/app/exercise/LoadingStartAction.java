package app.exercise;

import com.lordara.poetry.App;

import io.reactivex.functions.Action;

public final class LoadingStartAction implements Action {
    public static final LoadingStartAction INSTANCE = new LoadingStartAction();

    @Override
    public final void run() {
        // Sets the shared loading flag to true when the observed work starts.
        App.insertDataPref.setValue(App.Companion.delegatedProperties[0], Boolean.valueOf(true));
    }
}
