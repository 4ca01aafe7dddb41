package com.ur.polyscope.installation.internal.resource;

import com.ur.polyscope.installation.resource.ResourceControlService;

/**
 * Bound as the resource control service.
 */
public class ResourceControlServiceImpl implements ResourceControlService {
}
