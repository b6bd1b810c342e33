/*
 * Describes an external link as a URL tagged with an ExternalLinkKindEnum kind.
 */
package org.cyvolor.shikiapp.generated.fragment

import org.cyvolor.shikiapp.generated.type.ExternalLinkKindEnum

public interface Link {
  public val kind: ExternalLinkKindEnum

  public val url: String
}
