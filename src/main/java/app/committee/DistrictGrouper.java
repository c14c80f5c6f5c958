/*
 * Groups constituencies by land in two passes. The first pass drops any entry whose name or number
 * is blank; the second puts the rest into a LinkedHashMap keyed by land. Lands appear in the order
 * they are first seen, and each list keeps the input order.
 */
package app.committee;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Function;
import kotlin.text.StringsKt;

import app.news.data.Constituency;

/**
 * Groups a bunch of constituencies by their land. Invalid entries are skipped (i.e., entries
 * that have a blank name or number).
 */
public final class DistrictGrouper implements Function<List<Constituency>, Map<String, List<Constituency>>> {
    public static final DistrictGrouper INSTANCE = new DistrictGrouper();

    @Override
    public Map<String, List<Constituency>> apply(List<Constituency> districtsWithLand) {
        Map<String, List<Constituency>> grouped = new LinkedHashMap<>();
        List<Constituency> validDistricts = new ArrayList<>();
        for (Constituency constituency : districtsWithLand) {
            if (!(StringsKt.isBlank(constituency.name) || StringsKt.isBlank(constituency.number))) {
                validDistricts.add(constituency);
            }
        }
        // Example: valid entries A (land X), B (land Y) and C (land X) give {X=[A, C], Y=[B]}.
        for (Constituency constituency : validDistricts) {
            List<Constituency> districts = grouped.get(constituency.land);
            if (districts == null) {
                districts = new ArrayList<>();
                grouped.put(constituency.land, districts);
            }
            districts.add(constituency);
        }
        return grouped;
    }
}
