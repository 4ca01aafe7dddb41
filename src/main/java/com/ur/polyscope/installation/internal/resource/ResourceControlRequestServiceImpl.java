package com.ur.polyscope.installation.internal.resource;

import com.ur.polyscope.installation.resource.ResourceControlRequestService;

/**
 * Bound as the resource control request service; created when the bundle's bindings load.
 */
public class ResourceControlRequestServiceImpl implements ResourceControlRequestService {
}
