/*
 * Holds a JSON object reply as a map from field name to untyped value.
 */
package draberen.dtos.admin_tool.organization_hierarchy;

import java.util.HashMap;

public class OrgHierarchyDTOs {
    public static class OrgHierarchyTreeData extends HashMap<String, Object> {}
}
