/*
 * Builds one round's pieces: one answer slot per character of the actor's name, and a shuffled
 * pool of at most twelve characters made from the name plus random characters of the other actors'
 * names.
 */
package com.stark.guesstv.lib.module;

import com.stark.guesstv.lib.module.bean.GuessOption;
import com.stark.guesstv.lib.module.bean.GuessSelOption;
import com.stark.guesstv.lib.module.bean.TvActorBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GtOptionGenerator {

    private static final int OPTION_COUNT = 12;

    /**
     * @return one empty slot per character of the actor's name
     */
    public static List<GuessSelOption> generateEmptySelOptions(TvActorBean actor) {
        List<GuessSelOption> selOptions = new ArrayList<>();
        for (char c : actor.name.toCharArray()) {
            GuessSelOption selOption = new GuessSelOption();
            selOption.rightContent = String.valueOf(c);
            selOptions.add(selOption);
        }
        return selOptions;
    }

    /**
     * @return the characters of the actor's name and, up to OPTION_COUNT, of the others', shuffled
     */
    public static List<GuessOption> generateOptions(TvActorBean actor, List<TvActorBean> actors) {
        List<String> contents = new ArrayList<>();
        for (TvActorBean other : actors) {
            // A reference check, so only the very actor object passed in is skipped.
            if (other != actor) {
                contents.addAll(Arrays.asList(other.name.split("")));
            }
        }
        Collections.shuffle(contents);
        // The fillers are shuffled first and the name goes in front, so the cut below keeps every
        // character of a name up to twelve long plus random fillers; e.g. a 3-character name and
        // 40 fillers keeps the name plus 9 fillers.
        contents.addAll(0, Arrays.asList(actor.name.split("")));
        List<GuessOption> options = new ArrayList<>();
        for (String content : contents.subList(0, Math.min(OPTION_COUNT, contents.size()))) {
            options.add(new GuessOption(content));
        }
        Collections.shuffle(options);
        return options;
    }
}
