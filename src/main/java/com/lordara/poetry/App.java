/*
 * Sets up process-wide state when the app starts and, on first run, seeds the subject database
 * from bundled JSON assets. onCreate stores the Application and a Handler in static fields,
 * registers default refresh initializer, header and footer factories, then reads the insert_data
 * flag through the preference delegate. When that flag is false, each asset whose name starts with
 * "subject" is read fully and parsed with Gson into SubjectBean objects. Each bean is tagged with
 * a subject number taken from the file name and filtered, and the kept beans go into a single
 * insert through the lazily built DAO. The insert runs on the IO scheduler and reports back on the
 * main thread.
 */
package com.lordara.poetry;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import app.exercise.LoadingErrorConsumer;
import app.exercise.LoadingStartAction;
import app.exercise.LoadingViewFactory;
import app.exercise.PlaceholderViewFactory;
import app.exercise.UpdateTimeHeaderFactory;
import app.subject.dao.SubjectDao;
import app.model.generic.ListTypeImpl;
import app.ui.dialog.PreferenceDelegate;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import com.lordara.poetry.bean.SubjectBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The static instance and handler stay null until onCreate runs; DatabaseFactory reads instance
 * through the Companion, so the lazy database must not be forced before then.
 */
public final class App extends Application {
    public static final Companion Companion = new Companion(null);
    /**
     * daoLazy depends on databaseLazy: the first daoLazy.getValue() builds the Room database
     * through DatabaseFactory and then asks it for the DAO.
     */
    public static final Lazy databaseLazy = LazyKt.lazy(DatabaseFactory.INSTANCE);
    public static final Lazy daoLazy = LazyKt.lazy(DaoFactory.INSTANCE);
    /**
     * Boolean flag stored under the key insert_data with a default of false; it gates the asset
     * import in onCreate and is read with Companion.delegatedProperties[0] as its property
     * reference.
     */
    public static final PreferenceDelegate insertDataPref =
            new PreferenceDelegate("insert_data", false);
    public static Handler handler;
    public static Application instance;

    @Override
    public void onCreate() {
        try {
            super.onCreate();
            instance = this;
            // Created on the thread running onCreate, which is the main thread, so posts go to the
            // main looper.
            handler = new Handler();
            // Static defaults registered here reach every SmartRefreshLayout created later in the
            // process.
            SmartRefreshLayout.setDefaultRefreshInitializer(LoadingViewFactory.INSTANCE);
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(UpdateTimeHeaderFactory.INSTANCE);
            SmartRefreshLayout.setDefaultRefreshFooterCreator(PlaceholderViewFactory.INSTANCE);
            // The asset import below runs only when the insert_data flag reads false.
            if (!(Boolean) insertDataPref.getValue(Companion.delegatedProperties[0])) {
                List<SubjectBean> entities = new ArrayList<>();
                // list("") lists the top level of the assets folder; a null result skips parsing
                // but the empty list is still passed to the insert below.
                String[] array = getAssets().list("");
                if (array != null) {
                    ArrayList<String> subjectFiles = new ArrayList<>();
                    for (String name : array) {
                        // The prefix match is case-sensitive; e.g. subject3.json is picked while
                        // Subject3.json is not.
                        if (name.startsWith("subject")) {
                            subjectFiles.add(name);
                        }
                    }
                    for (String fileName : subjectFiles) {
                        // Each asset is copied into memory in 8 KB chunks; closeFinally closes the
                        // stream on both paths, and on failure passes the error along so a close
                        // error does not hide it.
                        InputStream input = getAssets().open(fileName);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        try {
                            byte[] buffer = new byte[8192];
                            while (true) {
                                int read = input.read(buffer);
                                if (read < 0) {
                                    break;
                                }
                                baos.write(buffer, 0, read);
                            }
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(input, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(input, null);
                        // toString() decodes with the platform default charset, which on Android
                        // is UTF-8.
                        String str = baos.toString();

                        // Parse the asset as a JSON list of SubjectBean.
                        Gson gson = new Gson();
                        ListTypeImpl type = new ListTypeImpl(SubjectBean.class);
                        StringReader stringReader = new StringReader(str);
                        JsonReader reader = gson.newJsonReader(stringReader);
                        boolean lenient = reader.isLenient();
                        // Parsing is lenient for this read only; the reader's previous setting is
                        // restored in finally.
                        reader.setLenient(true);
                        boolean emptyDocument = true;
                        Object result;
                        try {
                            // Peeking first separates an empty asset from a truncated one: an
                            // EOFException while emptyDocument is still true gives null, which
                            // becomes an empty list below, while one after it is a syntax error.
                            reader.peek();
                            emptyDocument = false;
                            result = gson.getAdapter(TypeToken.get(type)).read(reader);
                        } catch (EOFException e) {
                            if (!emptyDocument) {
                                throw new JsonSyntaxException(e);
                            }
                            result = null;
                        } catch (IllegalStateException e) {
                            throw new JsonSyntaxException(e);
                        } catch (IOException e) {
                            throw new JsonSyntaxException(e);
                        } catch (AssertionError e) {
                            // An AssertionError from the adapter is rethrown as a new
                            // AssertionError with a prefixed message, keeping the original as
                            // cause.
                            AssertionError error = new AssertionError("AssertionError (GSON 2.8.6): " + e.getMessage());
                            error.initCause(e);
                            throw error;
                        } finally {
                            reader.setLenient(lenient);
                        }
                        // A non-null result also requires the whole document to be consumed;
                        // trailing data such as a second array after the first raises
                        // JsonIOException.
                        if (result != null) {
                            try {
                                if (reader.peek() != JsonToken.END_DOCUMENT) {
                                    throw new JsonIOException("JSON document was not fully consumed.");
                                }
                            } catch (MalformedJsonException e) {
                                throw new JsonSyntaxException(e);
                            } catch (IOException e) {
                                throw new JsonIOException(e);
                            }
                        }

                        // Copying into a mutable list lets the loop below drop rejected beans
                        // through the iterator.
                        List<SubjectBean> list = result == null ? new ArrayList<>() : CollectionsKt.toMutableList((Collection) result);
                        Iterator<SubjectBean> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            SubjectBean subjectBean = iterator.next();
                            // The subject number is the single character before ".json": for
                            // subject3.json the index is 8 and substring(7, 8) is "3", while
                            // subject12.json yields 2. A name without ".json" gives index -1 and
                            // substring throws, and a non-digit there makes parseInt throw; either
                            // ends onCreate with that exception.
                            int jsonIndex = StringsKt.indexOf(fileName, ".json", 0, false);
                            String str2 = fileName.substring(jsonIndex - 1, jsonIndex);
                            subjectBean.setSubject(Integer.parseInt(str2));
                            // A bean is dropped when all four items are empty, when answer is
                            // above 4, or when its question contains the literal text checked
                            // below; answers of 4 or less, including 0, are kept.
                            boolean empty = TextUtils.isEmpty(subjectBean.getItem1()) &&
                                    TextUtils.isEmpty(subjectBean.getItem2()) &&
                                    TextUtils.isEmpty(subjectBean.getItem3()) &&
                                    TextUtils.isEmpty(subjectBean.getItem4());
                            boolean answerInvalid = subjectBean.getAnswer() > 4;
                            String question = subjectBean.getQuestion();
                            boolean contentInvalid = StringsKt.indexOf(question, "动画", 0, false) >= 0;
                            if (empty || answerInvalid || contentInvalid) {
                                iterator.remove();
                            }
                        }
                        // Kept beans from every file accumulate so that one insert covers them
                        // all.
                        entities.addAll(list);
                    }
                }
                // Reaching daoLazy here opens the database for the first time if nothing else has
                // yet.
                SubjectDao dao = (SubjectDao) daoLazy.getValue();
                Completable insert = dao.insert(entities);
                Scheduler ioScheduler = Schedulers.io();
                ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
                // The insert is subscribed on the IO scheduler and its completion or error is
                // delivered on the main thread; subscribe starts it at once and onCreate returns
                // without waiting.
                CompletableSubscribeOn subscribed = new CompletableSubscribeOn(insert, ioScheduler);
                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
                Completable observed = new CompletableObserveOn(subscribed, mainScheduler);
                ObjectHelper.requireNonNull(observed, "source is null");
                LoadingStartAction onComplete = LoadingStartAction.INSTANCE;
                LoadingErrorConsumer onError = LoadingErrorConsumer.INSTANCE;
                ObjectHelper.requireNonNull(onError, "onError is null");
                ObjectHelper.requireNonNull(onComplete, "onComplete is null");
                // LoadingStartAction runs on completion and LoadingErrorConsumer on error; the
                // observer's constructor takes the error callback first.
                observed.subscribe(new CallbackCompletableObserver(onError, onComplete));
            }
        } catch (Throwable thrown) {
            // Any throwable, including a checked IOException from the asset reads, is rethrown
            // unchanged; sneakyThrow never returns, so the throw keyword only satisfies Java's
            // flow rules.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so this rethrows any Throwable, checked or not, without
     * a matching throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        /**
         * Holds the property reference named hasInsertData that the preference delegate receives
         * when insertDataPref is read.
         */
        public static final KProperty[] delegatedProperties;

        static {
            KProperty[] properties = new KProperty[1];
            MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "hasInsertData", "getHasInsertData()Z");
            Reflection.mutableProperty1(property);
            properties[0] = property;
            delegatedProperties = properties;
        }

        public final Handler getHandler() {
            return App.handler;
        }

        public final Application getInstance() {
            return App.instance;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
