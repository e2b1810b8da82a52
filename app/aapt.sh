#!/usr/bin/env bash
# Runs Debian's aapt (v1) over the app's res/ plus every unpacked AAR's res/:
#  - R.java for the app package (all symbols, ids pinned by res/values/public.xml are kept)
#  - R.java for every library package (symbols of its R.txt, ids from the app's table)
#  - a resources apk (resources.arsc + compiled XML) for Robolectric
#  - the same R for each project package whose R the code imports (PROJECT_R_PACKAGES, like aapt's
#    --extra-packages: one resource table, so every package sees the same ids)
# usage: aapt.sh MANIFEST APP_RES AAR_DIR GEN_DIR OUT_DIR
set -euo pipefail
abs() { mkdir -p "$(dirname "$1")"; echo "$(cd "$(dirname "$1")" && pwd)/$(basename "$1")"; }
manifest=$(abs "$1") app_res=$(abs "$2") aar_dir=$(abs "$3") gen=$(abs "$4") out=$(abs "$5")
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt" >&2; exit 1; }
# framework resources: Debian's android-framework-res (API 29)
fw_apk=/usr/share/android-framework-res/framework-res.apk
[ -f "$fw_apk" ] || { echo "$fw_apk not found: apt-get install -y android-framework-res" >&2; exit 1; }
mkdir -p "$gen" "$out"
# res dirs for a newer API than the framework resources used here (-vNN > FW_API) reference framework
# symbols aapt cannot resolve: leave them out (Robolectric then falls back to the lower-API variants)
FW_API=${FW_API:-29}
find "$aar_dir" -mindepth 3 -maxdepth 3 -path '*/res/*' -type d -regextype posix-extended -regex '.*-v[0-9]+' | while read -r d; do
  v=${d##*-v}; if [ "$v" -gt "$FW_API" ]; then rm -rf "$d"; fi; done
# aapt v1 cannot read some aapt2-era constructs found in AAR res/; rewrite them in place (idempotent):
#  <id name="x"/> -> <item type="id" name="x"/>; forward refs @id/x in layouts etc. -> @+id/x; <macro> definitions expanded into their @macro/ uses;
#  an <attr> repeated inside one <declare-styleable> dropped; format= dropped from android: attrs there;
#  <dimen>30%</dimen> -> <item type="dimen" format="fraction">; android:lStar (API 31) dropped.
find "$aar_dir" -path '*/res/*' -name '*.xml' -print0 | xargs -0 perl -e '
  my %m; my @f = @ARGV; my %body;
  for my $f (@f) { open(my $r, "<", $f) or die "$f: $!"; my $t = do { local $/; <$r> }; close $r; $body{$f} = $t;
    while ($t =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}sg) { $m{$1} = $2; } }
  for my $f (@f) { my $t = $body{$f}; my $o = $t;
    $t =~ s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    $t =~ s{<macro\s+name="[^"]+"\s*>.*?</macro>\s*}{}sg;
    for (1..5) { last unless $t =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge; }
    $t =~ s{\s+android:lStar="[^"]*"}{}g; $t =~ s{\s*<attr\s+name="android:lStar"\s*/>}{}g;
    $t =~ s{="\@id/}{="\@+id/}g if $f !~ m{/values[^/]*/[^/]+$};
    $t =~ s{<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
    $t =~ s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
    $t =~ s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
    $t =~ s{(<declare-styleable\b.*?</declare-styleable>)}{ my $b = $1; my %s;
      $b =~ s{\s*<attr\b[^>]*?name="([^"]+)"[^>]*?/>}{ $s{$1}++ ? "" : $& }ge; $b }sge;
    if ($t ne $o) { open(my $h, ">", $f) or die "$f: $!"; print $h $t; close $h; } }'
# -S order = priority (first wins): the app's res, then the libraries in a fixed (sorted) order
res_args=(-S "$app_res")
for d in "$aar_dir"/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "${d}res"); fi
done
# the app's assets (src/main/assets, beside res/) go into the apk, where Robolectric's AssetManager reads them
asset_args=(); if [ -d "$app_res/../assets" ]; then asset_args=(-A "$app_res/../assets"); fi
rm -rf "$gen"/*
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" "${res_args[@]}" "${asset_args[@]}" \
  -I "$fw_apk" \
  -J "$gen" -F "$out/resources.ap_" --output-text-symbols "$out"
# android:lStar (API 31) is not in the API 29 framework table, so aapt drops it from ColorStateListItem; androidx
# reads R.styleable.ColorStateListItem_android_lStar: put the attribute's id (SDK 35: 0x01010647) back into the
# styleable, in id order, and shift the indices after it (R.txt and the app's R.java).
perl -0pi -e '
  my $lstar = 0x01010647; my $pos;
  s#(ColorStateListItem(?: =)? \{)([^\}]*)\}#my ($head, $list) = ($1, $2); my @v = map { hex } ($list =~ /0x[0-9a-fA-F]+/g); $pos = grep { $_ < $lstar } @v;
    splice(@v, $pos, 0, $lstar); "$head " . join(", ", map { sprintf("0x%08x", $_) } @v) . " }"#e;
  s{(ColorStateListItem_\w+(?: =)? )(\d+)}{ $1 . ($2 >= $pos ? $2 + 1 : $2) }ge;
  s{(int styleable ColorStateListItem_alpha \d+\n)}{${1}int styleable ColorStateListItem_android_lStar $pos\n};
  s{(\n(\s*)public static final int ColorStateListItem_alpha = \d+;\n)}{$1$2public static final int ColorStateListItem_android_lStar = $pos;\n};
' "$out/R.txt" "$gen/com/dravorio/yootala/R.java"
# R classes of the library packages: only the symbols in each AAR's R.txt, with the final ids from the
# app's R.txt (like AGP does). Much smaller than aapt --extra-packages, which copies every symbol into
# every package (100 x 2.6 MB of R.java here).
perl -e '
  my ($rtxt, $gen, @libs) = @ARGV; my %v;
  open(my $h, "<", $rtxt) or die "$rtxt: $!";
  while (<$h>) { chomp; my ($t, $type, $name, $val) = split(/ /, $_, 4); $v{"$type $name"} = [$t, $val]; }
  my ($miss, %cls) = (0);
  for my $d (@libs) {
    open(my $m, "<", "$d/AndroidManifest.xml") or next; my ($pkg) = join("", <$m>) =~ /package="([^"]+)"/; next unless $pkg;
    open(my $r, "<", "$d/R.txt") or next;
    while (<$r>) { chomp; my (undef, $type, $name) = split(/ /, $_, 4); next unless $name;
      my $e = $v{"$type $name"}; if (!$e) { $miss++; next; }
      my ($t, $val) = @$e; $val =~ s/^\{\s*/{ /;
      $cls{$pkg}{$type}{$name} = "    public static final $t $name = $val;\n"; } }
  for my $pkg (sort keys %cls) {
    (my $dir = "$gen/$pkg") =~ s{\.}{/}g; system("mkdir", "-p", $dir) == 0 or die;
    open(my $o, ">", "$dir/R.java") or die; print $o "package $pkg;\n\npublic final class R {\n";
    for my $type (sort keys %{$cls{$pkg}}) { print $o "  public static final class $type {\n", (map { $cls{$pkg}{$type}{$_} } sort keys %{$cls{$pkg}{$type}}), "  }\n"; }
    print $o "}\n"; close $o; }
  printf "aapt: R classes for %d library packages from their R.txt (%d symbols not in the app table)\n", scalar(keys %cls), $miss;
' "$out/R.txt" "$gen" "$aar_dir"/*/
# the project's own packages share the app's R (all symbols, the same ids)
for pkg in ${PROJECT_R_PACKAGES:-}; do
  dir="$gen/${pkg//.//}"; mkdir -p "$dir"
  sed "1,/^package /s/^package .*;/package $pkg;/" "$gen/com/dravorio/yootala/R.java" > "$dir/R.java"
done
