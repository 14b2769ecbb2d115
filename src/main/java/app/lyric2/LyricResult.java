package app.lyric2;

// being written by the player/lyric helper
