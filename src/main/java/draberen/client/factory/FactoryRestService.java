/*
 * Declares the asynchronous client contract for factory and organization-hierarchy lookups, and
 * each method returns a CompletionStage that callers compose on. Guice supplies
 * FactoryRestServiceImpl wherever this interface is injected without an explicit binding.
 */
package draberen.client.factory;

import com.google.inject.ImplementedBy;

import java.util.concurrent.CompletionStage;

import draberen.dtos.admin_tool.organization_hierarchy.OrgHierarchyDTOs;
import draberen.dtos.models.OrganizationLevelDTOs;
import draberen.dtos.query_request.RunningFactoriesRequestDTOs;
import draberen.dtos.query_response.AllFactoriesResponseDTOs;
import draberen.dtos.query_response.RunningFactoriesResponseDTOs;

@ImplementedBy(FactoryRestServiceImpl.class)
public interface FactoryRestService {

    /**
     * The implementation sends the request DTO as the JSON body of a POST.
     */
    CompletionStage<RunningFactoriesResponseDTOs.RunningFactoriesResponse> getRunningFactories(RunningFactoriesRequestDTOs.RunningFactoriesRequest runningFactoriesRequestDTO);

    CompletionStage<AllFactoriesResponseDTOs.AllFactoriesResponseDTO> getAllFactories();

    CompletionStage<OrgHierarchyDTOs.OrgHierarchyTreeData> getOrganizationHierarchyTree(OrganizationLevelDTOs.SubjectKey subjectKey);
}
