package com.zaltatro.ultimatetv.widgets.pitch;

public interface ISongPointDoing {
}
