package app.cache;

// being written by the player/lyric helper
