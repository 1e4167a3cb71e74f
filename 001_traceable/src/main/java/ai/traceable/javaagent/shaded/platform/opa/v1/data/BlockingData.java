/*
 * Holds four lists of BlockingInfo entries, one each for allow, snooze, deny and suspend, and can
 * combine two such holders. Lombok @Data generates the getters, equals, hashCode and toString. The
 * lists are final and start empty, so callers fill them through the getters rather than replacing
 * them.
 */
package ai.traceable.javaagent.shaded.platform.opa.v1.data;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class BlockingData {

    private final List<BlockingInfo> allowList = new ArrayList<>();
    private final List<BlockingInfo> snoozedList = new ArrayList<>();
    private final List<BlockingInfo> denyList = new ArrayList<>();
    private final List<BlockingInfo> suspendedList = new ArrayList<>();

    /**
     * Copies bd1's entries and then bd2's into a new object, so order is kept and duplicates stay.
     * A null argument throws NullPointerException.
     */
    public static BlockingData merge(BlockingData bd1, BlockingData bd2) {
        BlockingData mergedData = new BlockingData();

        mergedData.getDenyList().addAll(bd1.getDenyList());
        mergedData.getAllowList().addAll(bd1.getAllowList());
        mergedData.getSnoozedList().addAll(bd1.getSnoozedList());
        mergedData.getSuspendedList().addAll(bd1.getSuspendedList());

        mergedData.getDenyList().addAll(bd2.getDenyList());
        mergedData.getAllowList().addAll(bd2.getAllowList());
        mergedData.getSnoozedList().addAll(bd2.getSnoozedList());
        mergedData.getSuspendedList().addAll(bd2.getSuspendedList());

        return mergedData;
    }

    /**
     * True only when all four lists are empty.
     */
    public boolean isEmpty() {
        return getDenyList().isEmpty() &&
                getSuspendedList().isEmpty() &&
                getAllowList().isEmpty() &&
                getSnoozedList().isEmpty();
    }

}
