/*
 * Top target of the Sample topology, holding its Sample servers in a memberOf list that is stored
 * and returned as given, not copied.
 */
package model.sample;

import java.util.List;

import model.common.AbstractBaseTarget;

/**
 * The top of the Sample topology; its members are the Sample servers.
 */
public class SampleSystem extends AbstractBaseTarget {

  private String version;

  private List<SampleServer> memberOf;

  public void setVersion(String version) {
    this.version = version;
  }

  public List<SampleServer> getMemberOf() {
    return memberOf;
  }

  public void setMemberOf(List<SampleServer> memberOf) {
    this.memberOf = memberOf;
  }
}
