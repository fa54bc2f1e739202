/*
 * Shows one question page: the numbered question text, an optional image and a list of answer
 * choices. The question, its position and the exam flag come from fragment arguments through lazy
 * fields, initialised by SubjectArgument, PositionArgument and IsExamArgument. SubjectPagerAdapter
 * sets those arguments when it creates the page. onViewCreated builds the choices into an
 * AnswerAdapter and sends item clicks to AnswerItemClickListener.
 */
package app.exercise;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.decoration.DividerItemDecoration;

import com.bumptech.glide.Glide;
import com.jkztapp.zy.R;
import com.lordara.poetry.bean.AnswerBean;
import com.lordara.poetry.bean.SubjectBean;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 题目详情fragment
 *
 */
public final class PoetryDetailFragment extends Fragment {
    /**
     * Null until onViewCreated runs; getAdapter exposes it.
     */
    public AnswerAdapter adapter;
    public HashMap<Integer, View> viewCache;
    /**
     * Each lazy reads the arguments on its first getValue, so reading it before the arguments are
     * set caches its fallback value.
     */
    public final Lazy<SubjectBean> subjectBean = LazyKt.lazy(new SubjectArgument(this));
    public final Lazy<Integer> position = LazyKt.lazy(new PositionArgument(this));
    public final Lazy<Boolean> isExam = LazyKt.lazy(new IsExamArgument(this));

    public PoetryDetailFragment() {}

    /**
     * Its argument is ignored; SubjectPagerAdapter calls it with null.
     */
    public PoetryDetailFragment(DefaultConstructorMarker marker) {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_poetry_detail, container, false);
    }

    /**
     * Same lookup cache as in HomeFragment: null without a view, otherwise one findViewById per
     * id.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap<Integer, View> cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextView titleView = (TextView) findCachedViewById(ViewIds.tv_title);
        // Position is zero-based, so the first page (position 0) is shown as number 1 in the index
        // text.
        Object[] formatArgs = {position.getValue() + 1, getSubjectBean().getQuestion()};
        titleView.setText(getResources().getString(R.string.index, formatArgs));

        // TextUtils.isEmpty is also true for null, so a question without a URL hides the image
        // instead of loading one.
        if (TextUtils.isEmpty(getSubjectBean().getUrl())) {
            ImageView imageView = (ImageView) findCachedViewById(ViewIds.iv_img);
            imageView.setVisibility(View.GONE);
        } else {
            ImageView imageView = (ImageView) findCachedViewById(ViewIds.iv_img);
            Glide.with(requireContext()).load(getSubjectBean().getUrl()).into(imageView);
        }
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int dividerSize = g.b.k.q.c(5);
        DividerItemDecoration divider = new DividerItemDecoration(1, dividerSize, 0, 0, 0, false, 0, null);
        ((RecyclerView) findCachedViewById(ViewIds.recycler_view)).addItemDecoration(divider);
        ArrayList<AnswerBean> list = new ArrayList<>();
        // Empty items are skipped but each letter stays tied to its item field. So if item2 is
        // empty the list holds A, C, D, and C sits at adapter position 1.
        if (!TextUtils.isEmpty(getSubjectBean().getItem1())) {
            list.add(new AnswerBean("A", getSubjectBean().getItem1()));
        }
        if (!TextUtils.isEmpty(getSubjectBean().getItem2())) {
            list.add(new AnswerBean("B", getSubjectBean().getItem2()));
        }
        if (!TextUtils.isEmpty(getSubjectBean().getItem3())) {
            list.add(new AnswerBean("C", getSubjectBean().getItem3()));
        }
        if (!TextUtils.isEmpty(getSubjectBean().getItem4())) {
            list.add(new AnswerBean("D", getSubjectBean().getItem4()));
        }
        // A new adapter is created on each view creation, so getAdapter returns the one for the
        // current view.
        adapter = new AnswerAdapter(list);
        RecyclerView answerView = (RecyclerView) findCachedViewById(ViewIds.recycler_view);
        answerView.setAdapter(adapter);
        ((RecyclerView) findCachedViewById(ViewIds.recycler_view)).setHasFixedSize(true);
        adapter.setOnItemClickListener(new AnswerItemClickListener(this));
    }

    public final AnswerAdapter getAdapter() {
        return adapter;
    }

    public final SubjectBean getSubjectBean() {
        return subjectBean.getValue();
    }
}
