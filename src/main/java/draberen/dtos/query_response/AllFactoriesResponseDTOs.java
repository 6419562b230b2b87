package draberen.dtos.query_response;

import java.util.HashMap;

/**
 * A reply object kept as a map from JSON field names to values.
 */
public class AllFactoriesResponseDTOs {
    public static class AllFactoriesResponseDTO extends HashMap<String, Object> {}
}
