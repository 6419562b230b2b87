/*
 * Calls a remote HTTP service through Play's WSClient and maps its JSON replies into factory and
 * organization-hierarchy DTOs. Each URL is the base from serviceUrl() plus a path constant, and
 * the base is read from configuration on every call. The two factory queries unwrap an envelope in
 * two steps: the reply is bound as QueryResponseDTO<JsonNode>, then its result is bound as a list
 * and the first element is returned. The class is a Guice singleton whose only field is the
 * injected client.
 */
package draberen.client.factory;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.util.List;
import java.util.concurrent.CompletionStage;

import draberen.dtos.admin_tool.organization_hierarchy.OrgHierarchyDTOs;
import draberen.dtos.models.OrganizationLevelDTOs;
import draberen.dtos.query_request.RunningFactoriesRequestDTOs;
import draberen.dtos.query_response.AllFactoriesResponseDTOs;
import draberen.dtos.query_response.QueryResponseDTO;
import draberen.dtos.query_response.RunningFactoriesResponseDTOs;

import play.libs.Json;
import play.libs.ws.WSClient;

import util.Configurations;

@Singleton
class FactoryRestServiceImpl implements FactoryRestService {

    private final WSClient wsClient;
    private static final String GET_ALL_RUNNING_FACTORIES = "/api/v1/query/get_all_running_factories";
    private static final String GET_ALL_FACTORIES = "/api/v1/query/get_all_factories";
    /**
     * The %s placeholder receives the subject key's string value in getOrganizationHierarchyTree.
     */
    private static final String ORGANIZATION_TREE = "/admin/api/v1/organizationTree/%s";

    @Inject
    public FactoryRestServiceImpl(WSClient wsClient) {
        this.wsClient = wsClient;
    }

    @Override
    public CompletionStage<RunningFactoriesResponseDTOs.RunningFactoriesResponse> getRunningFactories(RunningFactoriesRequestDTOs.RunningFactoriesRequest runningFactoriesRequestDTO) {

        // The anonymous TypeReference subclass keeps the generic arguments at runtime, so Jackson
        // binds the result field as a raw JsonNode for the second, list-typed conversion.
        TypeReference<QueryResponseDTO<JsonNode>> type = new TypeReference<QueryResponseDTO<JsonNode>>() {};
        TypeReference<List<RunningFactoriesResponseDTOs.RunningFactoriesResponse>> runningFactoriesListType = new TypeReference<List<RunningFactoriesResponseDTOs.RunningFactoriesResponse>>() {};
        // Play's Json serializes the request DTO into the POST body, and the mapping below runs
        // only once the response stage completes.
        return wsClient.url(serviceUrl() + GET_ALL_RUNNING_FACTORIES).post(Json.toJson(runningFactoriesRequestDTO))
                .thenApply(response -> {
                    QueryResponseDTO runningFactoriesResponse = new ObjectMapper().convertValue(response.asJson(), type);
                    // Only the first list element is returned; an empty result list makes get(0)
                    // throw IndexOutOfBoundsException, which completes the returned stage
                    // exceptionally.
                    return new ObjectMapper().convertValue(runningFactoriesResponse.getResult(), runningFactoriesListType).get(0);
                });
    }


    @Override
    public CompletionStage<AllFactoriesResponseDTOs.AllFactoriesResponseDTO> getAllFactories() {
        TypeReference<QueryResponseDTO<JsonNode>> type = new TypeReference<QueryResponseDTO<JsonNode>>() {};
        TypeReference<List<AllFactoriesResponseDTOs.AllFactoriesResponseDTO> > allFactoriesListType = new TypeReference<List<AllFactoriesResponseDTOs.AllFactoriesResponseDTO> >() {};
        // Uses the same two-step envelope handling as getRunningFactories, but as a GET with no
        // body.
        return wsClient.url(serviceUrl() + GET_ALL_FACTORIES).get()
                .thenApply(response -> {
                    QueryResponseDTO factoriesResponse = new ObjectMapper().convertValue(response.asJson(), type);
                    // For example, a result of [A, B] yields A, and B is discarded.
                    return new ObjectMapper().convertValue(factoriesResponse.getResult(), allFactoriesListType).get(0);
                });
    }


    @Override
    public CompletionStage<OrgHierarchyDTOs.OrgHierarchyTreeData> getOrganizationHierarchyTree(OrganizationLevelDTOs.SubjectKey subjectKey) {
        return wsClient.url(serviceUrl() + String.format(ORGANIZATION_TREE, subjectKey.getSubjectKey()))
                .get().thenApply(response -> {
                    // This reply has no envelope and is bound directly to the tree DTO.
                    return new ObjectMapper().convertValue(response.asJson(),OrgHierarchyDTOs.OrgHierarchyTreeData.class);
                });
    }

    private String serviceUrl() {
        // Every path constant starts with a slash and is appended directly, so a trailing slash in
        // the configured value would produce a double slash in the URL.
        return Configurations.getString("n-data-integrations-service-url");
    }
}
