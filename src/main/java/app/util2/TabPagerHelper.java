/*
 * Wires ViewPager2 pages and a MagicIndicator tab strip for several tabbed screens, and switches
 * fragments inside a container. Each bind method installs a FragmentStateAdapter whose page count
 * is the tab list size and whose pages are chosen from each tab's text or value. It then hands off
 * to attachIndicator, which sets focus, orientation, swiping and page animation, builds the tab
 * strip and forwards page events to it. FeatureGate flags decide orientation, swiping and whether
 * the strip follows the pager. showFragment is separate: it hides sibling fragments and shows or
 * adds one fragment in a single transaction.
 */
package app.util2;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;
import com.youth.banner.transformer.ZoomOutPageTransformer;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.base.BaseFragment;
import qs.collection.CollectionFragment;
import app.model.MusicPlayLogDialog;
import qs.karaoke.ui.AccompanimentHostFragment;
import qs.karaoke.ui.HeardSongFragmentImpl;
import qs.karaoke.ui.HistoryMvFragmentImpl;
import app.collect.CollectListFragment;
import app.collect.PriviNixFragment;
import app.collect.LongAudioFragment;
import app.collect.ManagementFragment;
import app.collect.MyLikeFragment;
import app.collect.PlaylistFragment;
import ui.musiclog.MusicPlayLogListDialog;
import ui.musiclog.MusicPlayLogListPresenterProvider;
import qs.navigator.TabNavigatorAdapter;
import app.pages.AlbumListHostFragment;
import app.pages.SongListHostFragment;
import app.settings2.FaqPanelFragment;
import app.settings2.ScopedFragment;
import app.settings2.ScopedMvSettingFragment;
import app.settings2.SetBaseFragment;
import app.settings2.SetBaseScreenFragment;
import app.settings2.SetExtraFragment;

public class TabPagerHelper {

    public static void bindLibraryPager(Fragment fragment, ViewPager2 viewPager, MagicIndicator indicator, List<TextValueModel> tabs) {
        // Pages become child fragments of fragment and follow its lifecycle.
        viewPager.setAdapter(new FragmentStateAdapter(fragment) {

            @androidx.annotation.NonNull
            @Override
            public Fragment createFragment(int position) {
                // Pages are matched by comparing the tab's display text with localised string
                // resources, so tab texts must come from these same resources. Any text matching
                // none of them, an empty one included, falls through to MyLikeFragment. A new
                // fragment is built each time the adapter asks for a page.
                if (fragment.getString(R.string.button_k_song).equals(tabs.get(position).getText())) {
                    return PriviNixFragment.newBuilder().build();
                } else if (fragment.getString(R.string.button_own_play_list).equals(tabs.get(position).getText())) {
                    return PlaylistFragment.newBuilder().build();
                } else if (fragment.getString(R.string.bt_collect_list).equals(tabs.get(position).getText())) {
                    return CollectListFragment.newBuilder().build();
                } else if (fragment.getString(R.string.title_subscribe_long_audios).equals(tabs.get(position).getText())) {
                    return LongAudioFragment.newBuilder().build();
                } else if (fragment.getString(R.string.title_mv_collect).equals(tabs.get(position).getText())) {
                    return ManagementFragment.newBuilder().build();
                } else {
                    return MyLikeFragment.newBuilder().build();
                }
            }

            @Override
            public int getItemCount() {
                // The tab list is read live at each call, not copied, so the page count tracks its
                // current size.
                return tabs.size();
            }
        });

        attachIndicator(viewPager, indicator, tabs, false);
    }


    public static void bindHaveSongPager(Fragment fragment, ViewPager2 viewPager, MagicIndicator indicator, List<TextValueModel> tabs) {
        viewPager.setAdapter(new FragmentStateAdapter(fragment) {

            @androidx.annotation.NonNull
            @Override
            public Fragment createFragment(int position) {
                // Uses the same text matching: the two titled tabs get their own page, and every
                // other tab shows HeardSongFragmentImpl.
                if (fragment.getString(R.string.title_have_song).equals(tabs.get(position).getText())) {
                    return AccompanimentHostFragment.newBuilder().build();
                } else if (fragment.getString(R.string.title_have_mv).equals(tabs.get(position).getText())) {
                    return HistoryMvFragmentImpl.newBuilder().build();
                } else {
                    return HeardSongFragmentImpl.newBuilder().build();
                }
            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }
        });

        attachIndicator(viewPager, indicator, tabs, false);
    }

    public static void bindChannelPager(Fragment fragment,
                                        ViewPager2 viewPager,
                                        MagicIndicator indicator,
                                        List<TextValueModel> tabs,
                                        MusicPlayLogDialog dialog) {
        viewPager.setAdapter(new FragmentStateAdapter(fragment) {

            @androidx.annotation.NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each page is given its position and the tab's string value, passed through
                // withResId. Every page shares the one dialog given to bindChannelPager.
                MusicPlayLogListPresenterProvider provider = MusicPlayLogListDialog.newBuilder()
                        .withPosition(position)
                        .withResId(tabs.get(position).getStrValue())
                        .build();
                provider.setDialog(dialog);
                return provider;
            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }
        });

        attachIndicator(viewPager, indicator, tabs, false);
    }

    public static void bindPurchasePager(Fragment fragment, ViewPager2 viewPager, MagicIndicator indicator, List<TextValueModel> tabs) {
        viewPager.setAdapter(new FragmentStateAdapter(fragment) {

            @androidx.annotation.NonNull
            @Override
            public Fragment createFragment(int position) {
                // Only the purchased-album title gets AlbumListHostFragment; any other tab shows
                // the song list.
                if (fragment.getString(R.string.title_purchased_album).equals(tabs.get(position).getText())) {
                    return AlbumListHostFragment.newFactory().build();
                } else {
                    return SongListHostFragment.newFactory().build();
                }
            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }
        });

        attachIndicator(viewPager, indicator, tabs, false);
    }

    public static void bindCollectionPager(Fragment fragment, ViewPager2 viewPager, MagicIndicator indicator, List<TextValueModel> tabs) {
        viewPager.setAdapter(new FragmentStateAdapter(fragment) {

            @androidx.annotation.NonNull
            @Override
            public Fragment createFragment(int position) {
                // The tab's int value, as a string, becomes the collection id; for example value 7
                // gives id "7".
                return CollectionFragment.newBuilder().id(String.valueOf(tabs.get(position).getIntValue())).build();
            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }
        });

        // Passes horizontal as true, so this pager is always horizontal and its swiping follows
        // only isKtvEnabled.
        attachIndicator(viewPager, indicator, tabs, true);
    }

    public static void bindSettingsPager(Fragment fragment, ViewPager2 viewPager, MagicIndicator indicator, List<TextValueModel> tabs) {
        viewPager.setAdapter(new FragmentStateAdapter(fragment) {

            @androidx.annotation.NonNull
            @Override
            public Fragment createFragment(int position) {
                // Six-way match on the localised titles; an unmatched text shows
                // SetBaseScreenFragment.
                if (fragment.getString(R.string.title_music_set).equals(tabs.get(position).getText())) {
                    return ScopedFragment.builder().build();
                } else if (fragment.getString(R.string.title_mv_set).equals(tabs.get(position).getText())) {
                    return ScopedMvSettingFragment.builder().build();
                } else if (fragment.getString(R.string.title_k_set).equals(tabs.get(position).getText())) {
                    return SetBaseFragment.newCreator().build();
                } else if (fragment.getString(R.string.title_help_set).equals(tabs.get(position).getText())) {
                    return FaqPanelFragment.createFactory().build();
                } else if (fragment.getString(R.string.title_develop_set).equals(tabs.get(position).getText())) {
                    return SetExtraFragment.newCreator().build();
                } else {
                    return SetBaseScreenFragment.newCreator().build();
                }
            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }
        });

        attachIndicator(viewPager, indicator, tabs, false);
    }

    public static void configureViewPager(ViewPager2 viewPager) {
        // Child 0 is ViewPager2's internal RecyclerView. FOCUS_AFTER_DESCENDANTS lets views inside
        // a page take focus before the list itself does.
        ViewGroup recycler = (ViewGroup) viewPager.getChildAt(0);
        if (recycler != null) {
            recycler.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        }

        // Unlike attachIndicator, orientation and swiping both follow isKtvEnabled alone. When it
        // is on, the pager is horizontal and swipeable; when it is off, the pager is vertical and
        // not swipeable. No tab strip is attached.
        viewPager.setOrientation(FeatureGate.isKtvEnabled() ? ViewPager2.ORIENTATION_HORIZONTAL : ViewPager2.ORIENTATION_VERTICAL);
        viewPager.setUserInputEnabled(FeatureGate.isKtvEnabled());

        ZoomOutPageTransformer transformer = new ZoomOutPageTransformer();
        viewPager.setPageTransformer(transformer);
    }

    private static void attachIndicator(ViewPager2 viewPager, MagicIndicator indicator, List<TextValueModel> tabs, boolean horizontal) {
        ViewGroup recycler = (ViewGroup) viewPager.getChildAt(0);
        if (recycler != null) {
            recycler.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        }

        // Horizontal when the caller asks for it or FeatureGate.isEnabled() is false; vertical
        // only when horizontal is false and isEnabled() is true.
        viewPager.setOrientation(horizontal || !FeatureGate.isEnabled() ? ViewPager2.ORIENTATION_HORIZONTAL : ViewPager2.ORIENTATION_VERTICAL);
        // With horizontal set, swiping follows isKtvEnabled. Otherwise it also needs the static
        // FeatureGate.enabled field to be false; for example horizontal false, isKtvEnabled true
        // and enabled true turns swiping off.
        viewPager.setUserInputEnabled(horizontal ? FeatureGate.isKtvEnabled() : FeatureGate.isKtvEnabled() && !FeatureGate.enabled);

        CommonNavigator commonNavigator = new CommonNavigator(viewPager.getContext());
        // With adjust mode off, each tab keeps its own width in a scrollable strip instead of the
        // indicator width being divided evenly.
        commonNavigator.setAdjustMode(false);
        // TabNavigatorAdapter receives the pager and the same tab list, so strip entries and pages
        // line up by index.
        TabNavigatorAdapter adapter = new TabNavigatorAdapter(viewPager, tabs);
        commonNavigator.setAdapter(adapter);
        indicator.setNavigator(commonNavigator);
        // The strip tracks paging only while isKtvEnabled is true, and the flag is checked on
        // every event, so it can change after binding. Each call registers one more callback, so
        // binding the same pager twice delivers every event to the strip twice.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (FeatureGate.isKtvEnabled()) {
                    indicator.onPageScrollStateChanged(state);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (FeatureGate.isKtvEnabled()) {
                    indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (FeatureGate.isKtvEnabled()) {
                    indicator.onPageSelected(position);
                }
            }
        });

        // A new transformer is set on every bind and replaces any earlier one.
        ZoomOutPageTransformer transformer = new ZoomOutPageTransformer();
        viewPager.setPageTransformer(transformer);
    }

    /**
     * showedFragment -- 要显示的fragment对象
     * fragmentManager -- FragmentManager 对象
     * fragmentsNeededHiding -- 需要被隐藏的fragment列表
     * id -- Fragment的父容器资源id
     * tag -- 要显示的Fragment的tag
     * <p>
     * 显示 showedFragment，并隐藏 fragmentsNeededHiding 中的其他 Fragment
     **/
    public static void showFragment(Fragment showedFragment,
                                    FragmentManager fragmentManager,
                                    List<Fragment> fragmentsNeededHiding,
                                    int id,
                                    String tag) {
        // If the fragment is already visible, nothing is done and no transaction is started.
        if (showedFragment.isVisible()) {
            return;
        }
        Fragment fragment;
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();
        if (fragmentsNeededHiding != null) {
            for (int i = 0; i < fragmentsNeededHiding.size(); i++) {
                fragment = fragmentsNeededHiding.get(i);
                // Compared by reference, so the target stays shown even when it appears in the
                // hiding list.
                if (fragment != showedFragment) {
                    fragmentTransaction.hide(fragment);
                }
            }
        }
        // The fragment is added to container id only when it is not yet added and no fragment
        // already holds the tag.
        if (!showedFragment.isAdded()
                && fragmentManager.findFragmentByTag(tag) == null) {
            fragmentTransaction.add(id, showedFragment, tag);
        }
        if (showedFragment instanceof BaseFragment) {
            BaseFragment baseFragment = (BaseFragment) showedFragment;
            // The cached rootView is cleared before the commit, whether or not the fragment was
            // newly added.
            baseFragment.rootView = null;
        }
        try {
            // Flushes transactions already queued so this one is applied after them. The call
            // throws if the manager is already executing transactions; that is ignored and the
            // commit still goes ahead.
            fragmentManager.executePendingTransactions();
        } catch (Exception e) {
            // 正在执行事务时跳过
        }
        try {
            fragmentTransaction.show(showedFragment);
            // commitAllowingStateLoss lets the commit run after the host's state is saved, at the
            // cost that the change may be lost on restore. Any exception here leaves the fragments
            // as they were.
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            // 提交失败时忽略
        }
    }
}
