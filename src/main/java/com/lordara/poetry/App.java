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
import app.main.ui.dialog.BooleanPreference;

import b.e.b.e0.b_2;
import b.e.b.e0.d;
import b.e.b.j_2;
import b.e.b.p;
import b.e.b.w;

import com.lordara.poetry.bean.SubjectBean;

import h.a.h_2;
import h.a.m.a.a;

import i.l.c.m;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * On startup, imports question banks from assets into the database until the import preference is
 * true.
 */
public final class App extends Application {
    public static final Companion Companion = new Companion(null);
    /**
     * Needs instance set first: the factory reads App.instance and throws if it is null.
     */
    public static final i.c databaseLazy = a.a(DatabaseFactory.INSTANCE);
    /**
     * Reading this forces databaseLazy, so first use builds the database.
     */
    public static final i.c daoLazy = a.a(DaoFactory.INSTANCE);
    /**
     * Defaults to false, so the import runs on every start until the preference holds true.
     */
    public static final BooleanPreference insertDataPref =
            new BooleanPreference("insert_data", false);
    public static Handler handler;
    public static Application instance;

    @Override
    public void onCreate() {
        // Every failure, including checked IOException from assets, is rethrown unchanged, so a
        // bad asset crashes startup.
        try {
            super.onCreate();
            // Must come before daoLazy is first read below.
            instance = this;
            handler = new Handler();
            b.f.a.a.e.setDefaultRefreshInitializer(LoadingViewFactory.INSTANCE);
            b.f.a.a.e.setDefaultRefreshHeaderCreator(UpdateTimeHeaderFactory.INSTANCE);
            b.f.a.a.e.setDefaultRefreshFooterCreator(PlaceholderViewFactory.INSTANCE);
            // Index 0 is the hasInsertData property handle built in Companion.
            if (!(Boolean) insertDataPref.getValue(Companion.delegatedProperties[0])) {
                List<SubjectBean> entities = new ArrayList<>();
                // Only asset names starting with "subject" are imported; each must also have a
                // digit just before ".json".
                String[] array = getAssets().list("");
                if (array != null) {
                    ArrayList<String> subjectFiles = new ArrayList<>();
                    for (String name : array) {
                        if (name.startsWith("subject")) {
                            subjectFiles.add(name);
                        }
                    }
                    for (String fileName : subjectFiles) {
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
                            // Closes the stream on failure and rethrows the original error.
                            a.a(input, th);
                            throw th;
                        }
                        a.a(input, null);
                        // Decodes with the platform default charset, which is UTF-8 on Android.
                        String str = baos.toString();

                        // Parse the asset as a JSON list of SubjectBean.
                        j_2 gson = new j_2();
                        ListTypeImpl type = new ListTypeImpl(SubjectBean.class);
                        StringReader stringReader = new StringReader(str);
                        b.e.b.e0.a reader = new b.e.b.e0.a(stringReader);
                        // Gson's lenient setting is saved, the reader is forced lenient for the
                        // parse, and the finally block restores it.
                        boolean lenient = gson.g;
                        reader.c = lenient;
                        reader.c = true;
                        // An asset that ends before its first token yields null; ending later is a
                        // parse error.
                        boolean emptyDocument = true;
                        Object result;
                        try {
                            reader.r();
                            emptyDocument = false;
                            result = gson.a(new b.e.b.d0.a(type)).a(reader);
                        } catch (EOFException e) {
                            if (!emptyDocument) {
                                throw new w(e);
                            }
                            result = null;
                        } catch (IllegalStateException e) {
                            throw new w(e);
                        } catch (IOException e) {
                            throw new w(e);
                        } catch (AssertionError e) {
                            AssertionError error = new AssertionError("AssertionError (GSON 2.8.6): " + e.getMessage());
                            error.initCause(e);
                            throw error;
                        } finally {
                            reader.c = lenient;
                        }
                        // Rejects content left over after the list.
                        if (result != null) {
                            try {
                                if (reader.r() != b_2.END_DOCUMENT) {
                                    throw new p("JSON document was not fully consumed.");
                                }
                            } catch (d e) {
                                throw new w(e);
                            } catch (IOException e) {
                                throw new p(e);
                            }
                        }

                        List<SubjectBean> list = i.j.a.a((List) result);
                        Iterator<SubjectBean> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            SubjectBean subjectBean = iterator.next();
                            // The subject number is the one character before that position; a
                            // non-digit throws NumberFormatException.
                            int jsonIndex = i.o.e.a(fileName, ".json", 0, false, 6);
                            String str2 = fileName.substring(jsonIndex - 1, jsonIndex);
                            subjectBean.setSubject(Integer.parseInt(str2));
                            // Drops items with all four options empty, an answer above 4, or a
                            // question matched against "动画". Answers of 0 or below pass.
                            boolean empty = TextUtils.isEmpty(subjectBean.getItem1()) &&
                                    TextUtils.isEmpty(subjectBean.getItem2()) &&
                                    TextUtils.isEmpty(subjectBean.getItem3()) &&
                                    TextUtils.isEmpty(subjectBean.getItem4());
                            boolean answerInvalid = subjectBean.getAnswer() > 4;
                            String question = subjectBean.getQuestion();
                            boolean contentInvalid = i.o.e.a(question, "动画", 0, false, 2) >= 0;
                            if (empty || answerInvalid || contentInvalid) {
                                // Removal through the iterator lets the list be filtered in place.
                                iterator.remove();
                            }
                        }
                        entities.addAll(list);
                    }
                }
                SubjectDao dao = (SubjectDao) daoLazy.getValue();
                // Runs even when entities is empty, e.g. when no asset name starts with "subject".
                h.a.a insert = dao.insert(entities);
                h_2 ioScheduler = h.a.r.a.b;
                h.a.q.b.b_2.a(ioScheduler, "scheduler is null");
                h.a.q.e.a.c subscribed = new h.a.q.e.a.c(insert, ioScheduler);
                h_2 mainScheduler = h.a.m.b.a.a();
                h.a.q.b.b_2.a(mainScheduler, "scheduler is null");
                h.a.a observed = new h.a.q.e.a.b_2(subscribed, mainScheduler);
                h.a.q.b.b_2.a(observed, "source is null");
                LoadingStartAction onComplete = LoadingStartAction.INSTANCE;
                LoadingErrorConsumer onError = LoadingErrorConsumer.INSTANCE;
                h.a.q.b.b_2.a(onError, "onError is null");
                h.a.q.b.b_2.a(onComplete, "onComplete is null");
                // Subscribing starts the insert; errors go to LoadingErrorConsumer, completion to
                // LoadingStartAction.
                observed.a(new h.a.q.d.a(onError, onComplete));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so checked exceptions pass undeclared; the return type lets callers
     * write throw, but it never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public static final i.n.h_2[] delegatedProperties;

        static {
            i.n.h_2[] properties = new i.n.h_2[1];
            // Sole entry, read as delegatedProperties[0] in onCreate.
            i.l.c.j_2 property = new i.l.c.j_2(m.a(Companion.class), "hasInsertData", "getHasInsertData()Z");
            m.a(property);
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

        /**
         * The parameter is unused; this overload serves the null-argument call that creates
         * Companion.
         */
        public Companion(i.l.c.e marker) {
        }
    }
}
