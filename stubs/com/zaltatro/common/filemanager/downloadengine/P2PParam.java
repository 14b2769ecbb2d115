package com.zaltatro.common.filemanager.downloadengine;

public class P2PParam {
}
