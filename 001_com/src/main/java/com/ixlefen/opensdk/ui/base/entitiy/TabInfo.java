/*
 * A serializable description of one tab, holding either a fragment class to instantiate or an
 * already built fragment, plus its title, url and an argument map. Both constructors write the
 * title and url into the given map under TITLE and WEB_URL and keep that same map, so the caller's
 * map is changed; a null map stays null.
 */
package com.ixlefen.opensdk.ui.base.entitiy;

import com.ixlefen.opensdk.ui.base.fragment.BaseFragment;

import java.io.Serializable;
import java.util.HashMap;

 public class TabInfo implements Serializable {
  public static final long serialVersionUID = 6696031872468154516L;

  public static final String WEB_URL = "web_url";
  public static final String TITLE = "title";

  public Class cls;

  public BaseFragment mFragment;
  public String title;
  public String url;
  public HashMap<String, Object> args;

  public TabInfo(Class cls, String url, String title, HashMap<String, Object> args) {
    this.cls = cls;
    this.url = url;
    this.title = title;
    if (args != null) {
      args.put(TITLE, title);
      args.put(WEB_URL, url);
    }
    this.args = args;
  }

  public TabInfo(BaseFragment fragment, String url, String title, HashMap<String, Object> args) {
    this.mFragment = fragment;
    this.url = url;
    this.title = title;
    if (args != null) {
      args.put(TITLE, title);
      args.put(WEB_URL, url);
    }
    this.args = args;
  }


  public HashMap<String, Object> getArgs() {
    return args;
  }

  public Class getCls() {
    return cls;
  }

  public String getTitle() {
    return title;
  }

  public String getUrl() {
    return url;
  }

  public void setArgs(HashMap<String, Object> args) {
    this.args = args;
  }

  public void setCls(Class cls) {
    this.cls = cls;
  }

  /**
   * Setting the title or url later does not update the entries already stored in args.
   */
  public void setTitle(String title) {
    this.title = title;
  }

  public void setUrl(String url) {
    this.url = url;
  }

}
