// Stand-in for RxFFmpeg's RxFFmpegCommandList (io.microshow.rxffmpeg): an ffmpeg command line built word by word.
package io.microshow.rxffmpeg;

import java.util.ArrayList;

public class RxFFmpegCommandList extends ArrayList<String> {
    public RxFFmpegCommandList append(String word) {
        add(word);
        return this;
    }

    public String[] build() {
        return toArray(new String[0]);
    }

    public String[] build(boolean log) {
        return build();
    }
}
