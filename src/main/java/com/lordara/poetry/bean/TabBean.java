/*
 * Defines the bottom tabs: each TabBean holds a selected icon, an unselected icon and a label
 * resource id. The static initializer builds MAIN by pairing the three resource lists position by
 * position. MAIN_FRAGMENTS holds one fragment instance per tab in a two-entry list, and both lists
 * are reached through Companion. Everything is built once when the class loads.
 */
package com.lordara.poetry.bean;

import androidx.fragment.app.Fragment;

import app.exercise.HomeFragment;
import app.exercise.SettingFragment;

import com.jkztapp.zy.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

/**
 * desc : TabBean
 */

public final class TabBean {
    public final int selectedIcon;
    public final int unSelectIconRes;
    public final int textRes;

    public TabBean(int i, int i2, int i3) {
        this.selectedIcon = i;
        this.unSelectIconRes = i2;
        this.textRes = i3;
    }

    public final int getSelectedIcon() {
        return selectedIcon;
    }

    public final int getText() {
        return textRes;
    }

    public final int getUnSelectIcon() {
        return unSelectIconRes;
    }

    public static final Companion
        Companion = new Companion(null);
    /**
     * These lists are declared above the static block, so static initialization has already filled
     * them when the block reads them.
     */
    public static final List<Integer> selectIcon = CollectionsKt.listOf(new Integer[]{R.mipmap.ic_home_selected,
            R.mipmap.ic_setting_selected});

    public static final List<Integer> unSelectIcon = CollectionsKt.listOf(new Integer[]{R.mipmap.ic_home_unselected,
            R.mipmap.ic_setting_unselected});

    public static final List<Integer> text = CollectionsKt.listOf(new Integer[]{R.string.tab_name_home,
            R.string.tab_name_setting});

    public static final List<TabBean> MAIN;

    public static final List<Fragment> MAIN_FRAGMENTS;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }


        public final List<TabBean> getMAIN() {
            return MAIN;
        }

        public final List<Fragment> getMAIN_FRAGMENTS() {
            return MAIN_FRAGMENTS;
        }
    }

    static {
        // 按下标把选中图标、未选中图标和文字组合成标签
        Iterable<Integer> icons = selectIcon;
        // Capacity is the icon list's size, or 10 if the iterable is not a Collection.
        ArrayList<TabBean> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(icons, 10));
        int index = 0;
        for (Integer icon : icons) {
            int next = index + 1;
            // Guards against the counter wrapping past Integer.MAX_VALUE; with two icons it never
            // fires.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Index i of selectIcon is matched with index i of unSelectIcon and text, so both of
            // those lists need at least as many entries as selectIcon or get() throws.
            list.add(new TabBean(icon.intValue(), unSelectIcon.get(index).intValue(), text.get(index).intValue()));
            index = next;
        }
        MAIN = list;
        // The fragments are created here once, so every reader of MAIN_FRAGMENTS shares the same
        // two instances.
        MAIN_FRAGMENTS = CollectionsKt.listOf(new Fragment[]{new HomeFragment(), new SettingFragment()});
    }


}
