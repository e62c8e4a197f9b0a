#!/usr/bin/env python3
"""Build step: writes the ARouter route tables that arouter-compiler would write (ARouter$$Root$$app and one
ARouter$$Group$$<group> per group) for the @Route classes among the sources compiled (argument: that folder)."""
import collections, pathlib, re, sys

src = pathlib.Path(sys.argv[1])
out = src / 'com/alibaba/android/arouter/routes'
groups = collections.defaultdict(list)
for f in sorted(list(src.rglob('*.kt')) + list(src.rglob('*.java'))):
    text = f.read_text(encoding='utf-8', errors='replace')
    for m in re.finditer(r'@Route\(\s*path\s*=\s*"(/([^/"]+)/[^"]*)"[^)]*\)\s*(?:@\w+(?:\([^)]*\))?\s*)*'
                         r'(?:public\s+|open\s+|abstract\s+|final\s+|internal\s+)*class\s+(\w+)', text):
        pkg = re.search(r'^package\s+([\w.]+)', text, re.M).group(1)
        groups[m.group(2)].append((m.group(1), f'{pkg}.{m.group(3)}'))
out.mkdir(parents=True, exist_ok=True)
head = ('package com.alibaba.android.arouter.routes;\n\nimport com.alibaba.android.arouter.facade.enums.RouteType;\n'
        'import com.alibaba.android.arouter.facade.model.RouteMeta;\nimport com.alibaba.android.arouter.facade.template.*;\n'
        'import java.util.Map;\n\n/** Route table, as arouter-compiler writes it (written by build/routes.py). */\n')
for g, routes in groups.items():
    puts = ''.join(f'    atlas.put("{p}", RouteMeta.build(RouteType.ACTIVITY, {c}.class, "{p}", "{g}", null, -1, -2147483648));\n'
                   for p, c in routes)
    (out / f'ARouter$$Group$${g}.java').write_text(
        head + f'public class ARouter$$Group$${g} implements IRouteGroup {{\n  @Override\n'
        f'  public void loadInto(Map<String, RouteMeta> atlas) {{\n{puts}  }}\n}}\n')
puts = ''.join(f'    routes.put("{g}", ARouter$$Group$${g}.class);\n' for g in groups)
(out / 'ARouter$$Root$$app.java').write_text(
    head + 'public class ARouter$$Root$$app implements IRouteRoot {\n  @Override\n'
    f'  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {{\n{puts}  }}\n}}\n')
