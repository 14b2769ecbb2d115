/*
 * Holds five song-list arguments and, when the base fragment asks for its view model, builds a
 * SongIdListPresenter from the id list, resId (used as the list id), maxLength and title.
 */
package app.hotlist;

import java.util.ArrayList;

import app.base.BaseFragment;
import app.databinding.FragMusicListBinding;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;

@EFragment
public class SongListBaseFragment extends BaseFragment<SongIdListPresenter, FragMusicListBinding> {

    @FragmentArg
    String title;
    @FragmentArg
    ArrayList<String> ids;
    @FragmentArg
    String resId;
    @FragmentArg
    String qsImage;
    @FragmentArg
    String maxLength;

    @Override
    protected SongIdListPresenter createViewModel(FragMusicListBinding dataBinding) {
        return new SongIdListPresenter(getContext(),dataBinding,ids,resId,maxLength,title);
    }
}
