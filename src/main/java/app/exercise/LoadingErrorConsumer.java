package app.exercise;

import com.lordara.poetry.App;

import io.reactivex.functions.Consumer;

public final class LoadingErrorConsumer implements Consumer<Throwable> {
    public static final LoadingErrorConsumer INSTANCE = new LoadingErrorConsumer();

    @Override
    public void accept(Throwable t) {
        // On error the loading flag goes back to false so the indicator does not stay on.
        App.insertDataPref.setValue(App.Companion.delegatedProperties[0], Boolean.valueOf(false));
    }
}
