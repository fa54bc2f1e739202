package app.exercise;

import com.lordara.poetry.App;

import io.reactivex.functions.Consumer;

public final class LoadingErrorConsumer implements Consumer<Throwable> {
    public static final LoadingErrorConsumer INSTANCE = new LoadingErrorConsumer();

    @Override
    public void accept(Throwable t) {
        // On error insert_data stays false, so the next start imports again.
        App.insertDataPref.setValue(App.Companion.delegatedProperties[0], Boolean.valueOf(false));
    }
}
