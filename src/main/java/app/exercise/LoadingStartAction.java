package app.exercise;

import com.lordara.poetry.App;

import io.reactivex.functions.Action;

public final class LoadingStartAction implements Action {
    public static final LoadingStartAction INSTANCE = new LoadingStartAction();

    @Override
    public final void run() {
        // The import has completed: insert_data turns true, so later starts skip it.
        App.insertDataPref.setValue(App.Companion.delegatedProperties[0], Boolean.valueOf(true));
    }
}
