/*
 * Server target that holds the Sample apps it hosts in memberOf, a list stored and returned as
 * given, so callers share it.
 */
package model.sample;

import java.util.List;

import model.common.BaseSWComponent;

/**
 * A Sample server; its members are the Sample apps that it hosts.
 */
public class SampleServer extends BaseSWComponent {

  private List<SampleApp> memberOf;

  public List<SampleApp> getMemberOf() {
    return memberOf;
  }

  public void setMemberOf(List<SampleApp> memberOf) {
    this.memberOf = memberOf;
  }
}
