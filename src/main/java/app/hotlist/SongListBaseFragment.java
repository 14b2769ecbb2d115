package app.hotlist;

import java.util.ArrayList;

import app.base.BaseFragment;
import app.databinding.MusicListBinding8;
import qs.lj.a0;
import qs.lj.q;

@q
public class SongListBaseFragment extends BaseFragment<SongIdListPresenter, MusicListBinding8> {

    @a0
    String title;
    @a0
    ArrayList<String> ids;
    @a0
    String resId;
    @a0
    String qsImage;
    @a0
    String maxLength;

    @Override
    protected SongIdListPresenter createViewModel(MusicListBinding8 dataBinding) {
        // resId goes to the presenter as its list id, used to fetch song ids when ids is null or
        // empty.
        return new SongIdListPresenter(getContext(),dataBinding,ids,resId,maxLength,title);
    }
}
